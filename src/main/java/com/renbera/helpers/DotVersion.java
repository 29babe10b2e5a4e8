package com.renbera.helpers;

/**
 * A version "major.minor.patch". From an int the digits are MMmmpp, e.g. 220800 is "22.8.0".
 */
public class DotVersion implements Comparable<DotVersion> {

    private final int[] parts;

    public DotVersion(int version) {
        this(version / 10000 + "." + (version / 100) % 100 + "." + version % 100);
    }

    public DotVersion(String version) {
        String[] pieces = version == null || version.isEmpty() ? new String[0] : version.split("\\.");
        parts = new int[3];
        for (int i = 0; i < pieces.length && i < parts.length; i++) {
            try {
                parts[i] = Integer.parseInt(pieces[i].trim());
            } catch (NumberFormatException e) {
                parts[i] = 0;
            }
        }
    }

    public String getVersion() {
        return parts[0] + "." + parts[1] + "." + parts[2];
    }

    /** 1 when this version is newer than the other, -1 when older, 0 when equal. */
    @Override
    public int compareTo(DotVersion other) {
        for (int i = 0; i < parts.length; i++) {
            if (parts[i] != other.parts[i]) {
                return parts[i] > other.parts[i] ? 1 : -1;
            }
        }
        return 0;
    }
}
