package com.branevan.page30_tab2;

import java.util.List;

public class ListData {
    public String url = "";
    public String title = "";
    public List<ClassifyInfoData> list = null;

    public class ClassifyInfoData {
         public String url = "";
         public String name = "";
         public List<ListInfoData> list = null;

         public class ListInfoData {
               public String name = "";
               public String value = "";
         }
    }
}
