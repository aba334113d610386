package com.jalnedor;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.util.Base64;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

// 앱 서명 키 해시를 구하기 위한 클래스
public class Crypto_
{
    // 패키지 서명의 SHA 해시를 base64 문자열로 반환한다.
    public static String getKeyHash(final Context context, final String package_name)
    {
        String keyHash = "";
        try
        {
            // GET_SIGNATURES fills packageInfo.signatures with every signing certificate of the
            // named package.
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(package_name, PackageManager.GET_SIGNATURES);
            // Each pass overwrites keyHash, so with several signatures only the hash of the last one
            // is returned.
            for (Signature signature : packageInfo.signatures)
            {
                MessageDigest md = MessageDigest.getInstance("SHA");
                md.update(signature.toByteArray());
                // Base64.DEFAULT wraps lines and ends the result with a newline.
                keyHash = Base64.encodeToString(md.digest(), Base64.DEFAULT);
            }
        }
        catch (PackageManager.NameNotFoundException e)
        {
            e.printStackTrace();
        }
        catch (NoSuchAlgorithmException e)
        {
            // 지원되지 않는알고리즘
            e.printStackTrace();
        }
        // Returns "" when the package is not found or the digest is unavailable.
        return keyHash;
    }
}
