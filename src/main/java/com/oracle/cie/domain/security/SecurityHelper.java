package com.oracle.cie.domain.security;

import com.oracle.cie.domain.ConfigManager;
import com.oracle.cie.domain.aspect.ConfigAspect;
import com.oracle.cie.domain.aspect.WLSXBeanDomainTypeBuilder;
import com.oracle.cie.domain.AbstractTemplate;
import java.io.File;
import com.oracle.cie.domain.xml.security.GroupType;
import com.oracle.cie.domain.xml.security.SecurityInfo;
import com.oracle.cie.domain.xml.security.UserType;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.GeneralSecurityException;
import java.security.SecureRandom;
import java.util.Base64;
import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;
import com.oracle.cie.domain.xml.security.SecurityInfoDocument;
import org.apache.xmlbeans.XmlCursor;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;

/**
 * The security data of domains and templates (users, groups, passwords).
 * <p>
 * A domain keeps its passwords encrypted ("{AES}" and the Base64 of IV and cipher text) with its
 * own secret: the salt file in its security directory (16 random bytes, the AES key), made when
 * the domain is written first. Templates hold passwords in clear.
 */
public class SecurityHelper {
    /** Modes of processPassword: encrypt a clear value, or decrypt an encrypted one. */
    public static final int ENCRYPT = 0;
    /**
     * Any mode other than ENCRYPT acts as DECRYPT in processPassword.
     */
    public static final int DECRYPT = 1;
    private static final String PREFIX = "{AES}";
    /**
     * Leaves out l, o, I, O, 0 and 1, giving 24 + 24 + 8 = 56 characters.
     */
    private static final String PW_CHARS = "abcdefghijkmnpqrstuvwxyzABCDEFGHJKLMNPQRSTUVWXYZ23456789";
    private static final SecureRandom s_random = new SecureRandom();

    /**
     * Adds the groups and users of from that to lacks (by name); with replace, those it has are
     * replaced by from's. True when to changed.
     */
    public static boolean addSecurityInfo(SecurityInfo from, SecurityInfo to, boolean replace) {
        // If either side is null, nothing changes and the result is false.
        if (from == null || to == null) {
            return false;
        }
        boolean changed = false;
        for (GroupType g : from.getGroupArray()) {
            GroupType existing = null;
            // The whole of to is scanned, so when names repeat the last match wins.
            for (GroupType e : to.getGroupArray()) {
                existing = g.getName().equals(e.getName()) ? e : existing;
            }
            // If from names the same group twice, the first is added. With replace the second then
            // overwrites it; otherwise the second is skipped.
            if (existing == null || replace) {
                (existing == null ? to.addNewGroup() : existing).set(g);
                changed = true;
            }
        }
        for (UserType u : from.getUserArray()) {
            UserType existing = null;
            for (UserType e : to.getUserArray()) {
                existing = u.getName().equals(e.getName()) ? e : existing;
            }
            if (existing == null || replace) {
                (existing == null ? to.addNewUser() : existing).set(u);
                changed = true;
            }
        }
        return changed;
    }

    /** The security data of the domain directory (init-info/security.xml); null when it has none. */
    public static SecurityInfo parseSecurityFromDir(File dir) throws IOException, XmlException {
        File file = new File(dir, "init-info/security.xml");
        // A missing file gives null, and a malformed one throws XmlException.
        return file.isFile() ? SecurityInfoDocument.Factory.parse(file).getSecurityInfo() : null;
    }

    /** The security data of a domain that has none of its own: no users and no groups. */
    public static SecurityInfo parseDefaultSecurityInfo() {
        // A new, empty document on every call.
        return SecurityInfoDocument.Factory.newInstance().addNewSecurityInfo();
    }

    public static boolean isEncrypted(String value) {
        // Only the prefix is checked, so "{AES}" followed by bad Base64 counts as encrypted and
        // fails on decryption.
        return value != null && value.startsWith(PREFIX);
    }

    /** The password encrypted or decrypted (mode) with the secret of the template's domain directory. */
    public static String processPassword(AbstractTemplate template, String password, int mode) {
        return processPassword(new File(template.getLocation(),
            WLSXBeanDomainTypeBuilder.getInstance().getDomainSecurityPath()), password, mode);
    }

    /**
     * The password encrypted (mode ENCRYPT; a value already encrypted is kept) or decrypted (mode
     * DECRYPT; a clear value is kept) with the secret in the security directory.
     */
    public static String processPassword(File securityDir, String password, int mode) {
        // Null passes through. Both directions are idempotent: encrypting an "{AES}" value or
        // decrypting a clear one returns it unchanged.
        if (password == null || (mode == ENCRYPT) == isEncrypted(password)) {
            return password;
        }
        try {
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            // The salt file must hold 16, 24 or 32 bytes to serve as an AES key; createSalt writes
            // 16. A missing file ends as IllegalStateException.
            SecretKeySpec key = new SecretKeySpec(readSalt(securityDir), "AES");
            if (mode == ENCRYPT) {
                byte[] iv = new byte[16];
                // A fresh IV on every call means the same password encrypts differently each time.
                // Compare values by decrypting them.
                s_random.nextBytes(iv);
                cipher.init(Cipher.ENCRYPT_MODE, key, new IvParameterSpec(iv));
                byte[] text = cipher.doFinal(password.getBytes(StandardCharsets.UTF_8));
                // The layout is IV (16 bytes) then cipher text. An 8-byte password pads to 16
                // bytes, giving 32 bytes, 44 Base64 characters, and 49 with the prefix.
                byte[] all = new byte[iv.length + text.length];
                System.arraycopy(iv, 0, all, 0, iv.length);
                System.arraycopy(text, 0, all, iv.length, text.length);
                return PREFIX + Base64.getEncoder().encodeToString(all);
            }
            byte[] all = Base64.getDecoder().decode(password.substring(PREFIX.length()));
            // The first 16 decoded bytes are the IV. Fewer bytes, or the wrong key, end in the
            // catch below.
            cipher.init(Cipher.DECRYPT_MODE, key, new IvParameterSpec(all, 0, 16));
            return new String(cipher.doFinal(all, 16, all.length - 16), StandardCharsets.UTF_8);
        } catch (IOException | GeneralSecurityException | IllegalArgumentException e) {
            throw new IllegalStateException("The password cannot be processed with the secret in " + securityDir
                + ": " + e.getMessage(), e);
        }
    }

    /**
     * Encrypts (encrypt) or else processes by mode every password field (an element whose name
     * ends in "-encrypted") of the aspect's object and the objects below it, with the secret in
     * the security directory. Without a directory nothing is processed.
     */
    public static void processConfigPasswordFields(ConfigAspect aspect, File securityDir, int mode, boolean encrypt) {
        // Without a directory nothing is done, even with encrypt set.
        if (securityDir == null) {
            return;
        }
        XmlCursor c = ((XmlObject) aspect.getObject()).newCursor();
        try {
            // Walks every token in document order, so nested objects are covered too.
            while (!c.toNextToken().isNone()) {
                // Matches on the local name only; the namespace is not checked.
                if (c.isStart() && c.getName().getLocalPart().endsWith("-encrypted")) {
                    String value = c.getTextValue();
                    // Empty values stay empty and are never encrypted.
                    if (!value.isEmpty()) {
                        // The encrypt flag overrides mode.
                        c.setTextValue(processPassword(securityDir, value, encrypt ? ENCRYPT : mode));
                    }
                }
            }
        } finally {
            // Releases the cursor even when processing throws.
            c.dispose();
        }
    }

    /** Makes the domain's secret (the salt file) in the security directory unless it exists. */
    public static void createSalt(File securityDir) throws IOException {
        File salt = new File(securityDir, ConfigManager.getAppServerSecurityService().getSaltFileName());
        // An existing salt is never overwritten: a new one would leave every stored password
        // unreadable.
        if (!salt.isFile()) {
            byte[] bytes = new byte[16];
            s_random.nextBytes(bytes);
            // Files.write does not create parent directories.
            securityDir.mkdirs();
            Files.write(salt.toPath(), bytes);
        }
    }

    private static byte[] readSalt(File securityDir) throws IOException {
        return Files.readAllBytes(new File(securityDir,
            ConfigManager.getAppServerSecurityService().getSaltFileName()).toPath());
    }

    /** A new random password of 12 letters and digits, with at least one digit. */
    public static StringBuffer genPW() {
        StringBuffer pw = new StringBuffer();
        // 11 characters from PW_CHARS plus the digit inserted below make 12.
        for (int i = 0; i < 11; i++) {
            pw.append(PW_CHARS.charAt(s_random.nextInt(PW_CHARS.length())));
        }
        // The digit is '2' to '9', the same digits PW_CHARS holds. The position is 0 to 11, and 11
        // appends it.
        return pw.insert(s_random.nextInt(12), (char) ('2' + s_random.nextInt(8)));
    }

    /** The first admin user; null when none is. */
    public static UserType getAdminUser(UserType[] users) {
        for (UserType u : users) {
            // The first admin in array order wins.
            if (u.getIsAdmin()) {
                return u;
            }
        }
        return null;
    }
}
