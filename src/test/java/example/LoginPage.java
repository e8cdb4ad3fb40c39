package example;

import org.openqa.selenium.WebElement;
import org.openqa.selenium.support.FindBy;

import web.WebPageObject;

/**
 * The login page of the example.
 */
public class LoginPage extends WebPageObject {

    @FindBy(id = "submit")
    public WebElement submit;
}
