package example;

import org.openqa.selenium.WebElement;
import org.openqa.selenium.support.FindBy;

import web.WebPageObject;

/**
 * The page that the example's login leads to.
 */
public class HomePage extends WebPageObject {

    @FindBy(id = "welcome")
    public WebElement welcome;
}
