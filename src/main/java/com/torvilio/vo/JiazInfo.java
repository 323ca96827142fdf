/*
 * Plain data holder for one recognition result: an int state plus ten string fields, each with a
 * getter and setter. getIDText renders the ten string fields as labelled text lines.
 */
package com.torvilio.vo;

/**
 * 获取用户信息PO
 *
 */
public class JiazInfo {
    /**
     * Defaults to 0 until set, and getIDText leaves it out.
     */
    private int YMrecognState;//识别状态
    private String YMname;//姓名
    private String YMcardNo;//证号
    private String YMsex;//性别
    /**
     * Dates here and below are kept as raw strings, and nothing in this class parses or checks
     * their format.
     */
    private String YMbirthday;//出生日期
    private String YMaddress;//住址
    private String YMissuaedate;//初次领证日期
    private String YMvalidperiod;//有效期限
    private String YMnation;//国籍
    private String YMdrivingType;//准驾车型
    private String YMregisterDate;//有效起始日期

    public int getYMrecognState() {
        return YMrecognState;
    }

    public void setYMrecognState(int YMrecognState) {
        this.YMrecognState = YMrecognState;
    }

    public String getYMname() {
        return YMname;
    }

    public void setYMname(String YMname) {
        this.YMname = YMname;
    }

    public String getYMcardNo() {
        return YMcardNo;
    }

    public void setYMcardNo(String YMcardNo) {
        this.YMcardNo = YMcardNo;
    }

    public String getYMsex() {
        return YMsex;
    }

    public void setYMsex(String YMsex) {
        this.YMsex = YMsex;
    }

    public String getYMbirthday() {
        return YMbirthday;
    }

    public void setYMbirthday(String YMbirthday) {
        this.YMbirthday = YMbirthday;
    }

    public String getYMaddress() {
        return YMaddress;
    }

    public void setYMaddress(String YMaddress) {
        this.YMaddress = YMaddress;
    }

    public String getYMissuaedate() {
        return YMissuaedate;
    }

    public void setYMissuaedate(String YMissuaedate) {
        this.YMissuaedate = YMissuaedate;
    }

    public String getYMvalidperiod() {
        return YMvalidperiod;
    }

    public void setYMvalidperiod(String YMvalidperiod) {
        this.YMvalidperiod = YMvalidperiod;
    }

    public String getYMnation() {
        return YMnation;
    }

    public void setYMnation(String YMnation) {
        this.YMnation = YMnation;
    }

    public String getYMdrivingType() {
        return YMdrivingType;
    }

    public void setYMdrivingType(String YMdrivingType) {
        this.YMdrivingType = YMdrivingType;
    }

    public String getYMregisterDate() {
        return YMregisterDate;
    }

    public void setYMregisterDate(String YMregisterDate) {
        this.YMregisterDate = YMregisterDate;
    }

    /**
     * Emits the ten string fields in a fixed order that differs from their declaration order. Each
     * field becomes one "label：value" line ending in a newline, so the result always has a
     * trailing newline. A field that was never set is concatenated as the text null. For example,
     * with YMsex set to "女" and YMnation unset, the output contains the lines 性别：女 and 国籍：null.
     */
    public String getIDText() {
        StringBuffer strBuffer = new StringBuffer();
        strBuffer.append("证号：" + YMcardNo + "\n");
        strBuffer.append("姓名：" + YMname + "\n");
        strBuffer.append("性别：" + YMsex + "\n");
        strBuffer.append("国籍：" + YMnation + "\n");
        strBuffer.append("住址：" + YMaddress + "\n");
        strBuffer.append("出生日期：" + YMbirthday + "\n");
        strBuffer.append("初次领证日期：" + YMissuaedate + "\n");
        strBuffer.append("准驾车型：" + YMdrivingType + "\n");
        strBuffer.append("有效起始日期：" + YMregisterDate + "\n");
        strBuffer.append("有效期限：" + YMvalidperiod + "\n");
        return strBuffer.toString();
    }

}
