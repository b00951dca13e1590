/*
 * Declares a resettable source of a digest and a signature, each returned as an okio ByteString.
 */
package app.crypto;

import okio.ByteString;

public interface Digester {
  /**
   * DEFAULT refers to the single shared Default instance created below.
   */
  Default DEFAULT = Default.instance;

  ByteString getDigest();
  ByteString getSignature();
  void reset();

  final class Default {

    public static final Default instance = new Default();
  }
}
