package com.velletor.hxadf.ui.start;

/** The config server's answer, read by RequestActivity. */
public class NewBean {

    private String success;
    private String showWeb;
    private String url;

    public String getSuccess() {
        return success;
    }

    public String getShowWeb() {
        return showWeb;
    }

    public String getUrl() {
        return url;
    }
}
