/*
 * Holder for one row of the evaluation list, filled through setters and read by
 * SeeEvaluationAdapter.
 */
package com.pelvaNo.View.Me.order.me_evaluation;

import java.util.List;

/**
 * One evaluation row: avatar, name, message and photo addresses.
 */
public class BeanSeeEvaluation {
    private String imv1;
    private String str1;
    private String str2;
    /**
     * SeeEvaluationAdapter loops over this list for every row, so it must be set; an empty list
     * simply shows no photos.
     */
    private List<String> list;

    public String getImv1() { return imv1; }

    public void setImv1(String imv1) { this.imv1 = imv1; }

    public String getStr1() { return str1; }

    public void setStr1(String str1) { this.str1 = str1; }

    public String getStr2() { return str2; }

    public void setStr2(String str2) { this.str2 = str2; }

    public List<String> getList() { return list; }

    public void setList(List<String> list) { this.list = list; }
}
