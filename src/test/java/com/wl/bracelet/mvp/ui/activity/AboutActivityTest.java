/*
 * Opens the about screen from the me tab of a seeded account and checks the version text. It then
 * follows the company-information and privacy links.
 */
package com.wl.bracelet.mvp.ui.activity;

import static org.junit.Assert.assertEquals;

import com.wl.bracelet.MeTabTestCase;
import com.wl.bracelet.R;

import org.junit.Test;

public class AboutActivityTest extends MeTabTestCase {

    @Override
    protected String seed() {
        return "{\"accounts\":[{\"phone\":\"13800000001\",\"password\":\"123456\"}],"
                + "\"company\":{\"name\":\"守护科技有限公司\",\"phone\":\"400-800-1234\",\"introduction\":\"专注老人与儿童智能穿戴\"}}";
    }

    @Test
    public void showsTheVersionAndOpensCompanyInformationAndPrivacy() {
        openMe("13800000001");
        AboutActivity about = row(R.id.ll_about, AboutActivity.class);
        assertEquals("1.0.0", text(about, R.id.tv_version));

        click(about.findViewById(R.id.tv_more));
        CompanyInformationActivity company = next(about, CompanyInformationActivity.class);
        // Company details arrive from the server on another thread, so the test waits for the name
        // to fill in.
        waitUntil(() -> !text(company, R.id.tv_company_name).isEmpty());
        assertEquals("守护科技有限公司", text(company, R.id.tv_company_name));
        assertEquals("400-800-1234", text(company, R.id.tv_company_phone));
        assertEquals("专注老人与儿童智能穿戴", text(company, R.id.tv_company_introduction));

        // The about screen is still usable after starting the company screen, so its privacy row
        // is clicked directly.
        click(about.findViewById(R.id.ll_privacy));
        next(about, PrivacyActivity.class);
    }
}
