/*
 * Hashes its first argument with a MessageDigest and returns the digest as a StringValue from
 * HexCodec.encode. The optional second and third arguments pick the algorithm and the input
 * format. An undefined value in either slot falls back to MD5 and "text".
 */
package com.minenex.client.eval;

import com.google.android.gms.common.internal.Preconditions;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * A Hash Function. Hashes a text or base16 input with the given digest
 * algorithm, MD5 by default.
 */
public final class HashFunction extends BuiltInFunction {

  /**
   * @throws RuntimeException if the input format or the algorithm is unknown.
   */
  @Override
  protected final Value evaluate(final EvaluationContext ctx, final Value... args) {
    int count = args.length;
    Preconditions.checkArgument(count > 0);
    // An undefined input passes through unchanged instead of being hashed.
    if (args[0] == UndefinedValue.INSTANCE) {
      return UndefinedValue.INSTANCE;
    }

    final String input = ValueConverter.asString(args[0]);
    String algorithm = "MD5";
    if (count > 1 && args[1] != UndefinedValue.INSTANCE) {
      algorithm = ValueConverter.asString(args[1]);
    }

    final String inputFormat;
    if (count > 2 && args[2] != UndefinedValue.INSTANCE) {
      inputFormat = ValueConverter.asString(args[2]);
    }
    else {
      inputFormat = "text";
    }

    final byte[] bytes;
    // "text" hashes the String.getBytes bytes with the default charset, and "base16" hashes
    // HexCodec.decode of the input. Any other format throws before the algorithm is looked up.
    if ("text".equals(inputFormat)) {
      bytes = input.getBytes();
    }
    else {
      if (!"base16".equals(inputFormat)) {
        throw new RuntimeException("Hash: Unknown input format: ".concat(String.valueOf(inputFormat)));
      }

      bytes = HexCodec.decode(input);
    }

    try {
      // An unknown algorithm name, such as a misspelled digest, throws here with the cause
      // attached.
      final MessageDigest messageDigest = MessageDigest.getInstance(algorithm);
      messageDigest.update(bytes);
      final byte[] digest = messageDigest.digest();
      return new StringValue(HexCodec.encode(digest));
    }
    catch (final NoSuchAlgorithmException e) {
      throw new RuntimeException("Hash: Unknown algorithm: ".concat(String.valueOf(algorithm)), e);
    }
  }
}
