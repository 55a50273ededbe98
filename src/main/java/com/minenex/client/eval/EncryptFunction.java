/*
 * Encrypts a string argument with javax.crypto and returns the ciphertext as a StringValue built
 * by HexCodec.encode. The arguments are input, key, IV and an optional transformation. The first
 * slash-separated part of the transformation names the key algorithm. Every failure, from a bad
 * transformation to a cipher error, is thrown as a RuntimeException.
 */
package com.minenex.client.eval;

import com.google.android.gms.common.internal.Preconditions;

import java.security.NoSuchAlgorithmException;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.crypto.Cipher;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Implements an Encrypt function. Returns the encrypted input string.
 */
public final class EncryptFunction extends BuiltInFunction {
  
  /**
   * Requires three slash-separated non-empty parts, such as algorithm/mode/padding; group 1
   * supplies the key algorithm.
   */
  private static final Pattern transformationPattern = Pattern.compile("(.+)/(.+)/(.+)");


  /**
   * Encrypts the given input.
   *
   * @throws RuntimeException if the transformation, the key or the input is invalid.
   */
  @Override
  protected final Value evaluate(final EvaluationContext ctx, final Value... args) {
    int size = args.length;
    final String transformation;

    Preconditions.checkArgument(size >= 3);
    Preconditions.checkArgument(args[1] instanceof StringValue);

    final String input = ValueConverter.asString(args[0]);
    final String key = ValueConverter.asString(args[1]);
    final String iv = ValueConverter.asString(args[2]);
    // Without a fourth argument AES/CBC/NoPadding is used, so the input length in bytes must be a
    // multiple of the 16-byte AES block, or doFinal fails and the error is wrapped below.
    if (size < 4) {
      transformation = "AES/CBC/NoPadding";
    }
    else {
      transformation = ValueConverter.asString(args[3]);
    }

    final Matcher matcher = transformationPattern.matcher(transformation);
    if (!matcher.matches()) {
      throw new RuntimeException("Encrypt: invalid transformation:".concat(String.valueOf(transformation)));
    }

    final String algorithm = matcher.group(1);
    // Key and IV bytes come from String.getBytes with the platform default charset. Their lengths
    // must suit the algorithm, for example 16, 24 or 32 key bytes and a 16-byte IV for AES, or
    // cipher.init throws.
    final SecretKeySpec keySpec = new SecretKeySpec(key.getBytes(), algorithm);
    final IvParameterSpec ivParameterSpec = new IvParameterSpec(iv.getBytes());
    final Cipher cipher;
    try {
      cipher = Cipher.getInstance(transformation);
    } catch (NoSuchAlgorithmException | NoSuchPaddingException e) {
      throw new RuntimeException("Encrypt: invalid transformation:".concat(String.valueOf(transformation)));
    }

    // This check runs only after the cipher is obtained, so an invalid transformation is reported
    // before an empty input.
    if (input == null || input.length() == 0) {
      throw new RuntimeException("Encrypt: empty input string");
    }
    
    String value;
    try {
      cipher.init(Cipher.ENCRYPT_MODE, keySpec, ivParameterSpec);
      final byte[] bytes = cipher.doFinal(input.getBytes());
      value = HexCodec.encode(bytes);
    } catch (final Exception e) {
      throw new RuntimeException("Encrypt: ".concat(String.valueOf(e.getMessage())));
    }
    return new StringValue(value);
  }
}
