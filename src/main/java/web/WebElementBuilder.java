/*
 * Finds page elements and marks the current one with a red border. A string selector is first
 * looked up as a key in the test's locators file, then turned into a By and waited on until it is
 * visible. The found element is highlighted, and the previous element's saved border is put back.
 * The static element and border fields are shared by every caller, so they always describe the
 * most recently fetched element.
 */
package web;

import core.annotations.AnnotationsHandler;
import core.enums.TimeEnum;
import core.files.reader.ReadPropFile;

import java.util.concurrent.TimeUnit;

import org.openqa.selenium.By;
import org.openqa.selenium.JavascriptExecutor;
import org.openqa.selenium.NoSuchElementException;
import org.openqa.selenium.StaleElementReferenceException;
import org.openqa.selenium.WebDriverException;
import org.openqa.selenium.WebElement;
import org.openqa.selenium.interactions.Actions;
import org.openqa.selenium.support.Color;
import org.openqa.selenium.support.ui.ExpectedConditions;
import org.openqa.selenium.support.ui.FluentWait;
import org.testng.Assert;

public class WebElementBuilder {
    /**
     * Last element passed through getElement. Subclasses such as SeleniumActions read it directly
     * right after calling getElement.
     */
    protected static WebElement element = null;
    //To remember the previous old properties of the element because we want to return it to its original style after getting the element.
    private static String elementOldBorderColor = "white";
    private static String elementOldBorderWidth = "1px";
    private static String elementOldBorderStyle = "solid";

    protected static WebElement getElement(String selector) {
        return getElement(findElement(selector));
    }

    /**
     * Restores the previous element's border only if it still reads red (a previous element that
     * is gone is skipped), then saves the new element's border and paints it solid 2px red.
     */
    protected static WebElement getElement(WebElement webElement) {
        //To return the ancient element to its original style before continue
        try {
            if ((element != null) && Color.fromString(element.getCssValue("border-bottom-color")).equals(Color.fromString("red"))) {
                ((JavascriptExecutor) WebDriverSettings.webDriver).executeScript("arguments[0].style.borderWidth='" + elementOldBorderWidth + "';arguments[0].style.borderStyle='"
                        + elementOldBorderStyle + "';arguments[0].style.borderColor='" + elementOldBorderColor + "';", element);
            }
        } catch (WebDriverException ignored) {
        }
        element = webElement;
        // The new element's computed border values are saved before it is painted, so the next
        // call can restore them.
        elementOldBorderColor = element.getCssValue("border-bottom-color");
        elementOldBorderWidth = element.getCssValue("border-width");
        elementOldBorderStyle = element.getCssValue("border-style");
        ((JavascriptExecutor) WebDriverSettings.webDriver).executeScript("arguments[0].style.border='solid 2px red';", element);
        return element;
    }

    private static WebElement findElement(String selector) {
        String selectorsFile = AnnotationsHandler.getTestLocatorsFile();

        // A key that has a non-empty value in the locators file is replaced by that value. Any
        // other string is used as the selector itself.
        if (selectorsFile != null && !ReadPropFile.getProperty(selectorsFile, selector).isEmpty()) {
            selector = ReadPropFile.getProperty(selectorsFile, selector);
        }
        return findElement(ElementHandler.getSelector(selector));
    }

    private static WebElement findElement(By selectorBy) {
        try {
            // Polls every 100 ms until the element is located and visible, treating stale or
            // missing elements as not yet ready. The limit is EXPLICIT_WAIT_TIMEOUT in
            // milliseconds.
            return new FluentWait<>(WebDriverSettings.webDriver)
                    .withTimeout(TimeEnum.EXPLICIT_WAIT_TIMEOUT.value(), TimeUnit.MILLISECONDS)
                    .pollingEvery(100, TimeUnit.MILLISECONDS)
                    .ignoring(StaleElementReferenceException.class, NoSuchElementException.class)
                    .until(ExpectedConditions.visibilityOfElementLocated(selectorBy));
        } catch (Throwable throwable) {
            // Any failure, including the wait timing out, becomes a TestNG assertion failure.
            // Assert.fail throws, so the null return is never reached.
            Assert.fail("Unable to find the element, " + throwable.getMessage());
            return null;
        }
    }

    /**
     * Hovers the pointer over the element and returns it unchanged so calls can be chained.
     */
    protected static WebElement moveToElement(WebElement webElement) {
        new Actions(WebDriverSettings.webDriver)
                .moveToElement(webElement)
                .build().perform();
        return webElement;
    }
}
