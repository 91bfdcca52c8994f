package common;

/** Stand-in for an SDK-internal type (see notes G4); plain bodies. */
public class ResolveAccountResponse {

    public Object connectionResult;

    public Object accountAccessor;
}
