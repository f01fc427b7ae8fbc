// Replacement for the outside library uexaaabi10128.widgetone.wbpalmstar.zywx.org.flowlibrary (not
// served by any registry), written from its callers. One tag: str1 is the text shown; the other fields are the caller's.
package uexaaabi10128.widgetone.wbpalmstar.zywx.org.flowlibrary;

public class TagBaseBean {
    private String str1, str2, str3, id;
    private int tag, types;

    public String getStr1() {
        return str1;
    }

    public void setStr1(String str1) {
        this.str1 = str1;
    }

    public String getStr2() {
        return str2;
    }

    public void setStr2(String str2) {
        this.str2 = str2;
    }

    public void setStr3(String str3) {
        this.str3 = str3;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getTag() {
        return tag;
    }

    public void setTag(int tag) {
        this.tag = tag;
    }

    public int getTypes() {
        return types;
    }

    public void setTypes(int types) {
        this.types = types;
    }
}
