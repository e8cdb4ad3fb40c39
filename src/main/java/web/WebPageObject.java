/*
 * Fills this page object's annotated element fields from the shared driver when it is constructed.
 */
package web;

import org.openqa.selenium.support.PageFactory;

public class WebPageObject {

    public WebPageObject() {
        PageFactory.initElements(WebDriverSettings.webDriver, this);
    }

}
