package app.adsutil;

/** Stand-in for a Mobile Ads action run with a string. */
public interface StringAction {

    ResultCode run(String value);
}
