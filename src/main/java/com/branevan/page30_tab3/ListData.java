package com.branevan.page30_tab3;

public class ListData {
    public String url = "";
    public String title = "";
    public String desc = "";
}
