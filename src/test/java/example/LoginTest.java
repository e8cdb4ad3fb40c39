package example;

import core.annotations.ClassAttributes;

import org.testng.Assert;
import org.testng.annotations.Test;

import web.TestNGMethods;
import web.WebDriverSettings;
import web.actions.SeleniumActions;

/**
 * Logs in on the login page, by a locator key and a page object, and lands on the home page.
 */
@ClassAttributes(locatorsFile = "src/test/resources/locators.properties")
public class LoginTest extends TestNGMethods {

    @Test
    public void logsIn() {
        // baseUrl is joined with no separator, so it has to end with "/".
        WebDriverSettings.webDriver.get(WebDriverSettings.baseUrl + "login.html");
        LoginPage loginPage = new LoginPage();
        // "userField" is a key in the class's locators file, not a selector. submit is a
        // page-object element.
        SeleniumActions.sendText("userField", "ada");
        SeleniumActions.click(loginPage.submit);
        HomePage homePage = new HomePage();
        Assert.assertEquals(SeleniumActions.getText(homePage.welcome), "Welcome");
    }
}
