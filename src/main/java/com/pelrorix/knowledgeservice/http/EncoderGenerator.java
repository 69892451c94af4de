/*
 * Maps an integer encoder type to a new Encoder built with the given key.
 */
package com.pelrorix.knowledgeservice.http;

public class EncoderGenerator {
    public final static int ENCODE_TYPE_CMA = 1;
    public final static int ENCODE_TYPE_ML = 2;
    public final static int ENCODE_TYPE_TSG = 3;

    public static Encoder generateEncoder(int encoderType, String key) {
        // Any value other than 1, 2 or 3, including the request classes' default of 0, leaves
        // result null. The encrypting request classes then send unencrypted JSON.
        Encoder result = null;
        switch (encoderType) {
            case ENCODE_TYPE_CMA:
                result = new CMAEncoder(key);
                break;
            case ENCODE_TYPE_ML:
                result = new MedLiveEncoder(key);
                break;
            case ENCODE_TYPE_TSG:
                result = new TSGEncoder(key);
                break;
        }
        return result;
    }


}
