/*
 * Sets up and tears down the browser around a TestNG run. Before each test, suite parameters pick
 * the browser and base URL, and the driver is built. Before each class, a ClassAttributes
 * annotation may supply a base URL. A screenshot step runs after each test method, and the driver
 * is shut down after the test.
 */
package web;

import core.annotations.AttributesConfig;
import core.annotations.ClassAttributes;

import org.testng.ITestContext;
import org.testng.ITestResult;
import org.testng.annotations.AfterMethod;
import org.testng.annotations.AfterTest;
import org.testng.annotations.BeforeClass;
import org.testng.annotations.BeforeTest;

public class TestNGMethods extends core.TestNGMethods {

    AttributesConfig attributesConfig = new AttributesConfig();

    @Override
    @BeforeTest(alwaysRun = true)
    public void setUpTest(ITestContext testContext) {
        super.setUpTest(testContext);
        // A missing browser parameter falls back to chrome, and a given one is lowercased, so
        // Chrome and CHROME both become chrome.
        WebDriverSettings.browser = (testContext.getSuite().getParameter("browser")) != null ? testContext.getSuite().getParameter("browser").toLowerCase() : "chrome";
        WebDriverSettings.baseUrl = (testContext.getSuite().getParameter("baseUrl")) != null ? testContext.getSuite().getParameter("baseUrl") : "";
        WebDriverSettings.setUpWebDriver();
    }

    @Override
    @AfterTest(alwaysRun = true)
    public void tearDownTest() {
        WebDriverSettings.tearDownWebDriver();
        super.tearDownTest();
    }

    @Override
    @BeforeClass(alwaysRun = true)
    public void setUpClass() {
        super.setUpClass();
        String baseURL = "";
        ClassAttributes classAttributes = null;
        if (this.getClass().getAnnotation(ClassAttributes.class) != null) {
            classAttributes = this.getClass().getAnnotation(ClassAttributes.class);
        }
        if (classAttributes != null) {
            baseURL = attributesConfig.getBaseURL(classAttributes);
        }
        // The suite parameter wins, and the annotation's URL is used only while baseUrl is still
        // empty. Because baseUrl is static, once one class fills it, later classes in the same
        // test keep that value until setUpTest runs again.
        if (WebDriverSettings.baseUrl.isEmpty() && (!baseURL.isEmpty())) {
            WebDriverSettings.baseUrl = baseURL;
        }
    }

    @Override
    @AfterMethod(alwaysRun = true)
    public void tearDownMethod(ITestResult testResult) {
        // Runs before the parent's method teardown.
        TakeScreenShot.captureScreenshotOnFail(testResult);
        super.tearDownMethod(testResult);
    }
}
