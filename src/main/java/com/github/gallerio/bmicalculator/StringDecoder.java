package com.github.gallerio.bmicalculator;

public class StringDecoder {

    // XORs each character with the low bits of a key that grows by one per character
    public static String decode(int key, String str) {
        char[] value = str.toCharArray();
        for (int i = 0; i != value.length; i++) {
            value[i] = (char) (value[i] ^ key & 0x5f);
            key++;
        }
        return String.valueOf(value, 0, value.length).intern();
    }
}
