package com.oracle.cie.common.util;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Replaces tokens in text files: every occurrence of each key of a map by its value, in one pass
 * (a value is not searched for keys again; the longest key wins where keys overlap). Files are read
 * and written as UTF-8.
 */
public class StringSubstitutionUtility {

    /**
     * Substitutes the tokens of inputFile into outputFile, which may be the same file. Keys found
     * are added to foundKeys when it is not null.
     */
    public static void globalStrSubst(String inputFile, String outputFile, Map<String, String> keyValueMap,
                                      Collection<String> foundKeys) throws IOException {
        // The whole file is read before anything is written, so outputFile may be inputFile.
        String text = new String(Files.readAllBytes(Paths.get(inputFile)), StandardCharsets.UTF_8);
        Files.write(Paths.get(outputFile), substitute(text, keyValueMap, foundKeys).getBytes(StandardCharsets.UTF_8));
    }

    /**
     * Substitutes the tokens of the stream into the output stream; fileName names the source in
     * error messages. Neither stream is closed.
     */
    public static void globalStrSubst(InputStream in, OutputStream out, Map<String, String> keyValueMap,
                                      Collection<String> foundKeys, String fileName) throws IOException {
        try {
            String text = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            out.write(substitute(text, keyValueMap, foundKeys).getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            // The file name is added to the message and the original exception is kept as the
            // cause.
            throw new IOException("Token substitution failed for " + fileName + ": " + e.getMessage(), e);
        }
    }

    private static String substitute(String text, Map<String, String> keyValueMap, Collection<String> foundKeys) {
        if (keyValueMap == null) {
            return text;
        }
        List<String> keys = new ArrayList<String>(keyValueMap.keySet());
        // Regex alternation takes the first alternative that matches, so longest-first makes the
        // longest key win. With keys "HOST" and "HOSTNAME", the text "HOSTNAME" gets the value of
        // "HOSTNAME".
        keys.sort((a, b) -> b.length() - a.length());
        StringBuilder alternatives = new StringBuilder();
        for (String key : keys) {
            // An empty key would match at every position, so it is left out.
            if (key.isEmpty()) {
                continue;
            }
            // Quoting makes regex characters in a key match literally.
            alternatives.append(alternatives.length() == 0 ? "" : "|").append(Pattern.quote(key));
        }
        // With no map entries, or only an empty key, the text is returned as it is.
        if (alternatives.length() == 0) {
            return text;
        }
        Matcher m = Pattern.compile(alternatives.toString()).matcher(text);
        StringBuffer sb = new StringBuffer();
        while (m.find()) {
            // A key found many times is recorded once.
            if (foundKeys != null && !foundKeys.contains(m.group())) {
                foundKeys.add(m.group());
            }
            // quoteReplacement makes "$" and "\" in a value literal, not group references.
            m.appendReplacement(sb, Matcher.quoteReplacement(keyValueMap.get(m.group())));
        }
        m.appendTail(sb);
        return sb.toString();
    }
}
