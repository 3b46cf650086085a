// Stand-in for Firestore's MutableDocument (firebase-firestore internal): a cached document, or an invalid one for a missing key.
package tzBjRjn9Bz;

public final class w8haQrj6UYWkOcw2kWh extends UhXalmiZEsbTdwaXuSLCcgqmsq {
    public w8haQrj6UYWkOcw2kWh(ULyImv5jQAObEA3 key, SHC4DsGL3hvS2Ado readTime) {
        super(key, readTime);
    }

    public static w8haQrj6UYWkOcw2kWh umtIfC1Tk9A9WFBo2sbyacRPcY(ULyImv5jQAObEA3 key) {
        return new w8haQrj6UYWkOcw2kWh(key, new SHC4DsGL3hvS2Ado(0));
    }
}
