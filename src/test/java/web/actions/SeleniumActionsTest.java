/*
 * Drives SeleniumActions against a local form page and checks each action's result and its report
 * line. Selectors are given as CSS, as XPath, or as a key of the class's locators file, as
 * nameField is.
 */
package web.actions;

import core.annotations.ClassAttributes;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.List;

import org.openqa.selenium.By;
import org.openqa.selenium.Keys;
import org.testng.Assert;
import org.testng.Reporter;
import org.testng.annotations.BeforeMethod;
import org.testng.annotations.Test;

import web.TestNGMethods;
import web.WebDriverSettings;

/**
 * The actions, finding elements and the highlight, on a local page.
 */
@ClassAttributes(locatorsFile = "src/test/resources/locators.properties")
public class SeleniumActionsTest extends TestNGMethods {

    /**
     * Reloading before every test drops the text typed and the clicks made by the test before.
     */
    @BeforeMethod
    public void openPage() {
        WebDriverSettings.webDriver.get(WebDriverSettings.baseUrl + "form.html");
    }

    @Test
    public void actionsWorkAndReportEachStepWithAScreenshot() {
        SeleniumActions.waitUntil("#text");
        Assert.assertEquals(SeleniumActions.getText("//p[@id='text']"), "Hello");
        Assert.assertNull(SeleniumActions.getText("#empty"));
        SeleniumActions.sendText("nameField", "abc");
        // Typing de and then a backspace after abc leaves abcd, and the next backspace leaves abc.
        SeleniumActions.sendKeys("#name", "de", Keys.BACK_SPACE);
        SeleniumActions.sendKeyboardKeys("#name", Keys.BACK_SPACE);
        Assert.assertEquals(SeleniumActions.getText("#name"), "abc");
        SeleniumActions.click("#button");
        Assert.assertEquals(SeleniumActions.getText("#button"), "Clicked");
        List<String> output = Reporter.getOutput(Reporter.getCurrentTestResult());
        // The test expects nine lines, one for each of the nine calls above. Each line names a
        // screenshot path, found by cutting everything up to " Screenshot: ".
        Assert.assertEquals(output.size(), 9);
        for (String line : output) {
            Assert.assertTrue(line.startsWith("PASS: ") && Files.exists(Paths.get(line.replaceAll(".* Screenshot: ", ""))), line);
        }
    }

    @Test
    public void onlyTheCurrentElementIsHighlighted() {
        SeleniumActions.sendText("#name", "x");
        SeleniumActions.click("#button");
        // Expects #name, acted on earlier, to show a dashed blue border and green text, and
        // #button, acted on last, to show a solid red border.
        Assert.assertEquals(WebDriverSettings.webDriver.findElement(By.id("name")).getCssValue("border"), "3px dashed rgb(0, 0, 255)");
        Assert.assertEquals(WebDriverSettings.webDriver.findElement(By.id("name")).getCssValue("color"), "rgba(0, 128, 0, 1)");
        Assert.assertEquals(WebDriverSettings.webDriver.findElement(By.id("button")).getCssValue("border"), "2px solid rgb(255, 0, 0)");
    }

    /**
     * The regex must match the whole message, so .* covers whatever follows the fixed start.
     */
    @Test(expectedExceptions = AssertionError.class, expectedExceptionsMessageRegExp = "Unable to find the element, .*")
    public void anElementThatDoesNotShowFailsTheTest() {
        SeleniumActions.click("#hidden");
    }

    @Test(expectedExceptions = AssertionError.class, expectedExceptionsMessageRegExp = "Unable to type in element, .*")
    public void anActionThatKeepsFailingFailsTheTest() {
        SeleniumActions.sendText("#disabled", "x");
    }
}
