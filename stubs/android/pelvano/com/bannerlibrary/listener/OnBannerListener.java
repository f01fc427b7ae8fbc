// Replacement for the outside library pelvano.com.bannerlibrary (not served by any registry),
// written from its callers: told which page of the Banner was tapped.
package pelvano.com.bannerlibrary.listener;

public interface OnBannerListener {
    void OnBannerClick(int position);
}
