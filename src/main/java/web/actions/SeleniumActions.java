/*
 * Performs basic user actions and reports each one to TestReporter with a step screenshot. Every
 * string overload locates the element once through the inherited waiting lookup, then hands it to
 * the WebElement overload. All of those overloads except waitUntil retry up to three times,
 * highlighting the element again before each try. The static errMessage carries the last failure
 * out of the loop.
 */
package web.actions;

import core.reports.TestReporter;

import java.util.Arrays;

import org.openqa.selenium.Keys;
import org.openqa.selenium.WebElement;
import org.testng.Assert;

import web.TakeScreenShot;
import web.WebElementBuilder;

public class SeleniumActions extends WebElementBuilder {
    /**
     * Holds the message of the latest failed attempt. A successful attempt sets it back to null,
     * so a non-null value after a loop means all three attempts failed.
     */
    private static String errMessage = null;

    public static void click(String selector) {
        click(getElement(selector));
    }

    public static void click(WebElement webElement) {
        int attempts = 0;
        // Failed tries in total 3 with 0.1 sec of sleep between each try
        while (attempts < 3) {
            try {
                moveToElement(getElement(webElement)).click();
                errMessage = null;
                break;
            } catch (Throwable throwable) {
                errMessage = throwable.getMessage();
                try {
                    Thread.sleep(100);
                } catch (InterruptedException ignored) {
                }
            }
            attempts++;
        }
        // Trace: if the first try throws and the second succeeds, errMessage goes back to null and
        // the loop exits with attempts at 1, so no failure is reported. Three failures leave the
        // last message here after about 300 ms of sleeps.
        if (errMessage != null) {
            String errReport = "Unable to click element, Error message: " + errMessage;
            // Cleared before reporting so the shared field is empty whatever TestReporter.fail
            // does next.
            errMessage = null;
            TestReporter.fail(errReport, true);
        }
        TestReporter.pass("Element has been clicked", TakeScreenShot.captureScreenshotOnStep());

    }

    public static void sendText(String selector, String text) {
        sendText(getElement(selector), text);
    }

    public static void sendText(WebElement webElement, String text) {
        int attempts = 0;
        while (attempts < 3) {
            try {
                moveToElement(getElement(webElement)).sendKeys(text);
                errMessage = null;
                break;
            } catch (Throwable throwable) {
                errMessage = throwable.getMessage();
                try {
                    Thread.sleep(100);
                } catch (InterruptedException ignored) {
                }
            }
            attempts++;
        }
        if (errMessage != null) {
            String errReport = "Unable to type in element, Please check message: " + errMessage;
            errMessage = null;
            TestReporter.fail(errReport, true);
        }
        TestReporter.pass("(" + text + ") Text is sent to the element.", TakeScreenShot.captureScreenshotOnStep());

    }

    public static void sendKeyboardKeys(String selector, Keys key) {
        sendKeyboardKeys(getElement(selector), key);
    }

    public static void sendKeyboardKeys(WebElement webElement, Keys key) {
        int attempts = 0;
        while (attempts < 3) {
            try {
                // Unlike the other actions, no hover happens here, and the key goes straight to
                // the highlighted element.
                getElement(webElement).sendKeys(key);
                errMessage = null;
                break;
            } catch (Throwable throwable) {
                errMessage = throwable.getMessage();
                try {
                    Thread.sleep(100);
                } catch (InterruptedException ignored) {
                }
            }
            attempts++;
        }
        if (errMessage != null) {
            String errReport = "Something went wrong in sending Keys, Please check log: " + errMessage;
            errMessage = null;
            TestReporter.fail(errReport, true);
        }
        TestReporter.pass("Keyboard Keys are sent", TakeScreenShot.captureScreenshotOnStep());

    }

    public static String getText(String selector) {
        return getText(getElement(selector));
    }

    public static String getText(WebElement webElement) {
        String text = null;
        int attempts = 0;
        while (attempts < 3) {
            try {
                // After getElement, the static element field is this same webElement, which the
                // lines below read.
                moveToElement(getElement(webElement));
                // Sources are tried in order: visible text, then the value attribute, then value
                // again after another hover. An empty string at each step counts as nothing found,
                // so for an input with no visible text and value abc, the second step returns abc.
                text = !element.getText().isEmpty() ? element.getText() : null;
                // If getAttribute returns null, the check still passes and null is kept, so the
                // next step runs.
                text = text == null ? !"".equals(element.getAttribute("value")) ? element.getAttribute("value") : null : text;
                text = text == null ? !"".equals(moveToElement(element).getAttribute("value")) ?
                        moveToElement(element).getAttribute("value") : null : text;
                errMessage = null;
                break;
            } catch (Throwable throwable) {
                errMessage = throwable.getMessage();
                try {
                    Thread.sleep(100);
                } catch (InterruptedException ignored) {
                }
            }
            attempts++;
        }
        if (errMessage != null) {
            String errReport = "Unable to get Text from element, Please check message: " + errMessage;
            errMessage = null;
            TestReporter.fail(errReport, true);
        }
        // Text is null here when every source was empty, and the report then reads (null).
        TestReporter.pass("(" + text + ") Text is extracted  from the element.", TakeScreenShot.captureScreenshotOnStep());
        return text;
    }

    public static void waitUntil(String selector) {
        // For a selector, the visibility wait runs in getElement before the try below, so a
        // timeout fails through findElement's assertion rather than this method's report.
        waitUntil(getElement(selector));
    }

    public static void waitUntil(WebElement webElement) {
        try {
            // isInstance is true for any non-null result. The else branch's assertion error is
            // caught below and reported through TestReporter.fail.
            if (WebElement.class.isInstance(getElement(webElement))) {
                TestReporter.pass("waitUntil action found the WebElement.", TakeScreenShot.captureScreenshotOnStep());
            } else {
                Assert.fail("waitUntil action can't find WebElement");
            }
        } catch (Throwable throwable) {
            TestReporter.fail("WaitUntil action failed due to: " + throwable.getMessage(), true);
        }
    }

    public static void sendKeys(String selector, CharSequence... keyboardKeys) {
        sendKeys(getElement(selector), keyboardKeys);
    }

    public static void sendKeys(WebElement webElement, CharSequence... keyboardKeys) {
        int attempts = 0;
        while (attempts < 3) {
            try {
                // All sequences go in one sendKeys call. For sendKeys(el, "ab", "cd"), the report
                // below reads ([ab, cd]).
                moveToElement(getElement(webElement)).sendKeys(keyboardKeys);
                errMessage = null;
                break;
            } catch (Throwable throwable) {
                errMessage = throwable.getMessage();
                try {
                    Thread.sleep(100);
                } catch (InterruptedException ignored) {
                }
            }
            attempts++;
        }
        if (errMessage != null) {
            String errReport = "Unable to enter keys in element, Please check message: " + errMessage;
            errMessage = null;
            TestReporter.fail(errReport, true);
        }
        TestReporter.pass("(" + Arrays.toString(keyboardKeys) + ") Text is sent to the element.", TakeScreenShot.captureScreenshotOnStep());

    }

}
