package unnamed;

public abstract class JavaVersion {

    public static final int MAJOR_VERSION =
            findMajorVersion(System.getProperty("java.version"));

    /**
     * Returns the major version of java
     *
     * @param version the version string
     * @return the major version, or 6 if not recognized
     */
    private static int findMajorVersion(String version) {
        int majorVersion = -1;
        try {
            String[] parts = version.split("[._]", 3);
            majorVersion = Integer.parseInt(parts[0]);
            if (majorVersion == 1 && parts.length > 1) {
                majorVersion = Integer.parseInt(parts[1]);
            }
        } catch (NumberFormatException nfe) {
            majorVersion = -1;
        }

        if (majorVersion == -1) {
            // Fall back to the leading digits of the version string
            try {
                StringBuilder majorVersionDigits = new StringBuilder();
                for (int i = 0; i < version.length(); i++) {
                    final char c = version.charAt(i);
                    if (!Character.isDigit(c)) {
                        break;
                    }
                    majorVersionDigits.append(c);
                }
                majorVersion = Integer.parseInt(majorVersionDigits.toString());
            } catch (NumberFormatException nfe) {
                // unknown version scheme
            }
        }

        // invalid version string -> default to legacy
        if (majorVersion == -1) {
            return 6;
        }

        return majorVersion;
    }

}
