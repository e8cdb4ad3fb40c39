package web;

import org.openqa.selenium.By;

/**
 * Turns selector text into a By: XPath when it starts with "/" or "(", CSS otherwise.
 */
public class ElementHandler {

    public static By getSelector(String selector) {
        // So "(//a)[2]" is XPath, while "#id" or "a.b" is CSS.
        return selector.startsWith("/") || selector.startsWith("(") ? By.xpath(selector) : By.cssSelector(selector);
    }
}
