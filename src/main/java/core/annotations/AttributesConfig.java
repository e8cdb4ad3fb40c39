package core.annotations;

/**
 * Reads the settings of a test class's ClassAttributes.
 */
public class AttributesConfig {

    /**
     * Returns "" when the class left baseURL out. A null classAttributes throws
     * NullPointerException.
     */
    public String getBaseURL(ClassAttributes classAttributes) {
        return classAttributes.baseURL();
    }
}
