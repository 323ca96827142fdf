/*
 * Points SimpleWebActivity at the repair manual page and its title before layout.
 */
package com.hg.granary.module;

public class MaintainBibleActivity extends SimpleWebActivity {
    @Override
    public void initBeforeLayout() {
        url = "http://repair-manual.example/";
        title = "维修宝典";
    }
}
