// Stand-in for the outside library com.umeng.socialize (UMeng share / WeChat sign-in, not served by
// any registry), written from its callers. The platforms the code names.
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
    /**
     * Only two of the library's many platforms are defined here.
     */
    WEIXIN, WEIXIN_CIRCLE
}
