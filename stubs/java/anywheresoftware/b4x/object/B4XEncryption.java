// Replacement of the B4X library class anywheresoftware.b4x.object.B4XEncryption, written from this program's calls.
// AES-128/CBC/PKCS5 with a key derived from the password by PBKDF2WithHmacSHA1 (1024 rounds);
// the result is salt (8 bytes) + IV (16 bytes) + cipher text.
package anywheresoftware.b4x.object;

import java.security.GeneralSecurityException;
import java.security.SecureRandom;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.PBEKeySpec;
import javax.crypto.spec.SecretKeySpec;

public class B4XEncryption {
    private static SecretKeySpec key(String password, byte[] salt) throws GeneralSecurityException {
        SecretKeyFactory f = SecretKeyFactory.getInstance("PBKDF2WithHmacSHA1");
        byte[] k = f.generateSecret(new PBEKeySpec(password.toCharArray(), salt, 1024, 128)).getEncoded();
        return new SecretKeySpec(k, "AES");
    }

    public byte[] Encrypt(byte[] data, String password) throws GeneralSecurityException {
        SecureRandom random = new SecureRandom();
        byte[] salt = new byte[8];
        byte[] iv = new byte[16];
        random.nextBytes(salt);
        random.nextBytes(iv);
        Cipher c = Cipher.getInstance("AES/CBC/PKCS5Padding");
        c.init(Cipher.ENCRYPT_MODE, key(password, salt), new IvParameterSpec(iv));
        byte[] encrypted = c.doFinal(data);
        byte[] result = new byte[24 + encrypted.length];
        System.arraycopy(salt, 0, result, 0, 8);
        System.arraycopy(iv, 0, result, 8, 16);
        System.arraycopy(encrypted, 0, result, 24, encrypted.length);
        return result;
    }

    public byte[] Decrypt(byte[] data, String password) throws GeneralSecurityException {
        byte[] salt = Arrays.copyOfRange(data, 0, 8);
        byte[] iv = Arrays.copyOfRange(data, 8, 24);
        Cipher c = Cipher.getInstance("AES/CBC/PKCS5Padding");
        c.init(Cipher.DECRYPT_MODE, key(password, salt), new IvParameterSpec(iv));
        return c.doFinal(data, 24, data.length - 24);
    }
}
