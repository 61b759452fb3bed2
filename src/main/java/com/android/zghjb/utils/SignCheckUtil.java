/*
 * Computes a digest fingerprint of the running app's signing certificate and compares it with a
 * stored string. The constructor fixes the context and the algorithm name. check calls
 * getCertificateSHA1Fingerprint, which reads the first signer from the package manager and parses
 * it as an X.509 certificate. It then digests the encoded certificate and formats the bytes
 * through byte2HexFormatted as colon-separated uppercase hex. check returns true only when the
 * algorithm name is exactly SHA1 or MD5 and the result equals the stored string for that name.
 */
package com.android.zghjb.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.content.pm.SigningInfo;
import android.os.Build;
import android.text.TextUtils;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateEncodingException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;

public class SignCheckUtil {
    private static final String TAG = "sign";

    private Context context;

    private String cer = null;

    /**
     * The constructor always replaces this default, and the value goes straight to
     * MessageDigest.getInstance.
     */
    private String type = "SHA1";

    /**
     * Compared by exact string equality, so these must keep the uppercase, colon-separated form
     * that byte2HexFormatted produces.
     */
    private String sha1RealCer = "84:8D:9C:87:B5:DE:01:93:F4:9D:5B:A0:74:A6:30:24:24:F6:E8:37";
    private String md5RealCer = "63:D4:08:65:6B:E3:68:37:BE:A2:9A:FE:34:60:14:F1";

    public SignCheckUtil(Context context, String type) {
        this.context = context;
        this.type = type;
    }

    /**
     * 获取签名的sha1或者MD5
     *
     * @return 冒号分隔的十六进制指纹，失败时为空串
     */
    public String getCertificateSHA1Fingerprint() {
        //获取包管理器
        PackageManager pm = context.getPackageManager();

        //获取当前要获取 SHA1 值的包名，也可以用其他的包名，但需要注意，
        //在用其他包名时要保证其他包名时合法的，否则会抛异常
        String packageName = context.getPackageName();

        //返回 包括在包中的签名信息
        int flags = PackageManager.GET_SIGNATURES;

        String hexString = "";
        try {
            //获得包的所有内容信息类
            PackageInfo packageInfo;
            // Above API 28 the signing-certificate flag and signingInfo are used; older releases
            // use GET_SIGNATURES and the signatures array. Both branches test the same condition
            // so they stay paired.
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P) {
                packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNING_CERTIFICATES);
            } else {
                packageInfo = pm.getPackageInfo(packageName, flags);
            }
            //签名信息
            Signature[] signatures;
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P) {
                SigningInfo signingInfo = packageInfo.signingInfo;
                signatures = signingInfo.getApkContentsSigners();
            } else {
                signatures = packageInfo.signatures;
            }
            //将签名转换为字节数组流
            byte[] cert = signatures[0].toByteArray();
            //输入流
            InputStream input = new ByteArrayInputStream(cert);
            //证书工厂类
            CertificateFactory cf = CertificateFactory.getInstance("X509");
            //X509 证书，X.509 是一种非常通用的证书格式
            X509Certificate c = (X509Certificate) cf.generateCertificate(input);
            //摘要算法的类，这里的参数可以使 MD5,SHA1
            MessageDigest md = MessageDigest.getInstance(type);
            //证书摘要
            byte[] publicKey = md.digest(c.getEncoded());
            //字节到十六进制的格式转换
            hexString = byte2HexFormatted(publicKey);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            hexString = "";
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
            hexString = "";
        } catch (CertificateEncodingException e) {
            e.printStackTrace();
            hexString = "";
        } catch (Exception e) {
            e.printStackTrace();
            hexString = "";
        }

        return hexString.trim();
    }

    private String byte2HexFormatted(byte[] arr) {
        StringBuilder str = new StringBuilder(arr.length * 2);
        for (int i = 0; i < arr.length; i++) {
            // toHexString sign-extends negative bytes: -1 gives ffffffff, cut to its last two
            // chars ff; 10 gives a, padded to 0a. So bytes {10, -1} format as 0A:FF.
            String h = Integer.toHexString(arr[i]);
            int l = h.length();
            if (l == 1) h = "0" + h;
            if (l > 2) h = h.substring(l - 2, l);
            str.append(h.toUpperCase());
            if (i < (arr.length - 1)) str.append(':');
        }
        return str.toString();
    }

    /**
     * 对比签名
     *
     * @return 签名是否一致
     */
    public boolean check() {
        if (sha1RealCer != null || md5RealCer != null) {
            cer = getCertificateSHA1Fingerprint();
            // The names are matched exactly, so a name such as sha1 makes this false even when the
            // digest itself succeeded.
            if ((TextUtils.equals(type, "SHA1") && cer.equals(sha1RealCer)) || (TextUtils.equals(type, "MD5") && cer.equals(md5RealCer))) {
                return true;
            } else {
                return false;
            }
        }
        return false;
    }
}
