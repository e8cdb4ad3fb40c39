package web;

import core.annotations.ClassAttributes;

import org.openqa.selenium.chrome.ChromeDriver;
import org.testng.Assert;
import org.testng.annotations.Test;

import web.actions.SeleniumActions;

/**
 * A user's test class without a locators file, run only by TestNGMethodsTest's suites: one method
 * passes and one fails.
 */
@ClassAttributes(baseURL = "annotated/")
public class AnnotatedTestClass extends TestNGMethods {

    /**
     * This passes only when the suite starts Chrome. TestNGMethodsTest counts it as the single
     * passing method.
     */
    @Test
    public void passes() {
        Assert.assertTrue(WebDriverSettings.webDriver instanceof ChromeDriver);
        SeleniumActions.waitUntil("html");
    }

    @Test
    public void fails() {
        // This gives TestNGMethodsTest a failed method, whose screenshot fails.png it checks.
        Assert.fail("Fails on purpose");
    }
}
