package web;

import org.openqa.selenium.WebDriver;
import org.openqa.selenium.chrome.ChromeDriver;
import org.openqa.selenium.chrome.ChromeOptions;
import org.openqa.selenium.firefox.FirefoxDriver;

/**
 * The browser, base URL and driver shared by the framework; one driver at a time.
 */
public class WebDriverSettings {
    /**
     * These are static, so every class and thread sees the same browser, URL and driver.
     */
    public static String browser;
    public static String baseUrl;
    public static WebDriver webDriver;

    /**
     * Starts the browser that browser names; Chrome takes its arguments, space-separated, from the
     * chromeArguments system property.
     */
    public static void setUpWebDriver() {
        // The switch is case-sensitive. Any other name lands in default, and a null browser throws
        // NullPointerException.
        switch (browser) {
            case "chrome":
                ChromeOptions chromeOptions = new ChromeOptions();
                // "--headless  --no-sandbox" split on single spaces yields an empty entry between
                // the two spaces. An unset property gives one empty entry. Both are skipped.
                for (String argument : System.getProperty("chromeArguments", "").split(" ")) {
                    if (!argument.isEmpty()) {
                        chromeOptions.addArguments(argument);
                    }
                }
                // This overwrites webDriver. Call tearDownWebDriver before setting up again, or
                // the earlier browser keeps running.
                webDriver = new ChromeDriver(chromeOptions);
                break;
            case "firefox":
                webDriver = new FirefoxDriver();
                break;
            default:
                throw new IllegalArgumentException("Unsupported browser: " + browser);
        }
    }

    public static void tearDownWebDriver() {
        if (webDriver != null) {
            webDriver.quit();
            // Clearing the field makes a second call do nothing and lets tests check that the
            // browser closed.
            webDriver = null;
        }
    }
}
