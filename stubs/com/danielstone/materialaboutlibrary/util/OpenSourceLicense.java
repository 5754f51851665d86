// Stand-in for Material About Library, which no registry here serves.
package com.danielstone.materialaboutlibrary.util;

public enum OpenSourceLicense {
    /**
     * This stub has one licence with a single fixed line of text. The library offers several
     * licences with their full notices.
     */
    APACHE_2("Licensed under the Apache License, Version 2.0");

    private final String text;

    OpenSourceLicense(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }
}
