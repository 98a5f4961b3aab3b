/*
 * Builds shared MAC key formats once, during class initialisation, through builder objects:
 * HmacFormat values with 32-byte and 64-byte keys and a CmacFormat template. Each build sits in
 * its own try, and any exception is wrapped in KeyFormatException. Thrown from a static
 * initializer, that exception surfaces as ExceptionInInitializerError on first use of the class.
 */
package com.quavotix.appupdates;

public abstract class KeyFormats {
    public static final HmacFormat format32;
    public static final HmacFormat format64;
    public static final CmacFormat keyTemplate;

    static {
        // These two values are shared by the builders below; DigestType.SMALL goes with the
        // 32-byte keys.
        FormatVariant variant = FormatVariant.DEFAULT;
        DigestType digest = DigestType.SMALL;
        try {
            // Each builder starts from a null TaskOrigin and takes its sizes through setters,
            // while variant and digest are assigned straight to its fields.
            ClickTask builder = new ClickTask((TaskOrigin) null);
            builder.setKeySize(32);
            builder.setTagSize(16);
            builder.variant = variant;
            builder.digestType = digest;
            // format32: a 32-byte key, a 16-byte tag and the SMALL digest.
            format32 = builder.build();
            DigestType largeDigest = DigestType.LARGE;
            try {
                ClickTask builder2 = new ClickTask((TaskOrigin) null);
                builder2.setKeySize(32);
                builder2.setTagSize(32);
                builder2.variant = variant;
                builder2.digestType = digest;
                builder2.build();
                try {
                    ClickTask builder3 = new ClickTask((TaskOrigin) null);
                    builder3.setKeySize(64);
                    builder3.setTagSize(32);
                    builder3.variant = variant;
                    builder3.digestType = largeDigest;
                    builder3.build();
                    try {
                        ClickTask builder4 = new ClickTask((TaskOrigin) null);
                        builder4.setKeySize(64);
                        builder4.setTagSize(64);
                        builder4.variant = variant;
                        builder4.digestType = largeDigest;
                        // format64: a 64-byte key, a 64-byte tag and the LARGE digest.
                        format64 = builder4.build();
                        try {
                            CmacFormatBuilder cmacBuilder = new CmacFormatBuilder();
                            cmacBuilder.setKeySize(32);
                            cmacBuilder.setTagSize(16);
                            CmacVariant cmacVariant = CmacVariant.DEFAULT;
                            cmacBuilder.variant = cmacVariant;
                            // keyTemplate: a 32-byte key and a 16-byte tag under
                            // CmacVariant.DEFAULT.
                            keyTemplate = cmacBuilder.build();
                        } catch (Exception e) {
                            throw new KeyFormatException(e);
                        }
                    } catch (Exception e2) {
                        throw new KeyFormatException(e2);
                    }
                } catch (Exception e3) {
                    throw new KeyFormatException(e3);
                }
            } catch (Exception e4) {
                throw new KeyFormatException(e4);
            }
        } catch (Exception e5) {
            throw new KeyFormatException(e5);
        }
    }
}
