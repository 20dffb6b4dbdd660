/*
 * Creates and checks HS256-signed JSON Web Tokens with the jjwt library. The signing key is
 * ApiConstants.SECRET_KEY followed by the user id, so a token verifies only against the same id it
 * was signed with. The two-argument createJWT fills in a fixed issuer and subject and a 30-day
 * lifetime before calling the full builder.
 */
package com.telvilix.shop.legacy.utilities;

import com.telvilix.shop.legacy.constants.ApiConstants;

import io.jsonwebtoken.Claims;
import io.jsonwebtoken.Jws;
import io.jsonwebtoken.JwtBuilder;
import io.jsonwebtoken.Jwts;
import io.jsonwebtoken.SignatureAlgorithm;

import java.security.Key;
import java.util.Date;
import java.util.concurrent.TimeUnit;

import javax.crypto.spec.SecretKeySpec;

public class TokenGenerator {
    /**
     * Thirty days in milliseconds, 2,592,000,000.
     */
    public static final Long TOKEN_EXPIRATION = TimeUnit.DAYS.toMillis(30);

    public static String createJWT(String userId, String audience) {

        String jwt = createJWT(userId, "android", "androidUser", audience, TOKEN_EXPIRATION);
        return jwt;
    }

    public static String getProperSecretKey(String userId) {
        return ApiConstants.SECRET_KEY + userId;
    }

    /**
     * Verifies the signature with the per-user key and then requires the token's jti claim to
     * equal userId; any parse, signature or expiry error, or a null userId, ends in false.
     */
    public static Boolean isJWTAuthentic(String userId, String userToken) {
        try {
            Jws<Claims> jwt = Jwts.parser().setSigningKey(getProperSecretKey(userId).getBytes()).parseClaimsJws(userToken);
            boolean validated = userId.equals(((Claims) jwt.getBody()).getId());
            return validated;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Sets jti to id, issued-at to now, and the subject, issuer and audience; an expiry of now
     * plus ttlMillis is added only when ttlMillis is not negative, so -1 makes a token that never
     * expires. The key bytes come from getBytes() with the platform default charset.
     */
    public static String createJWT(String id, String issuer, String subject, String audience, long ttlMillis) {

        //The JWT signature algorithm we will be using to sign the token
        SignatureAlgorithm signatureAlgorithm = SignatureAlgorithm.HS256;

        long nowMillis = System.currentTimeMillis();
        Date now = new Date(nowMillis);

        //The signing key is the app secret combined with the id
        byte[] apiKeySecretBytes = getProperSecretKey(id).getBytes();
        Key signingKey = new SecretKeySpec(apiKeySecretBytes,
                signatureAlgorithm.getJcaName());

        JwtBuilder assembledWebToken = Jwts.builder().setId(id)
                .setIssuedAt(now).setSubject(subject).setIssuer(issuer).setAudience(audience);

        // if it has been specified, let's add the expiration
        if (ttlMillis >= 0) {
            long expMillis = nowMillis + ttlMillis;
            Date exp = new Date(expMillis);
            assembledWebToken.setExpiration(exp);
        }

        //Generate the JWT
        assembledWebToken.signWith(signatureAlgorithm, signingKey);
        return assembledWebToken.compact();
    }
}
