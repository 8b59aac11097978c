package repository;

/**
 * The default-argument bridge of an AuthRepository fetch (token, device brand and model, whether to
 * fetch the host), which R8 had merged into the compiled TV detail file. Nothing calls it.
 */
public final class AuthRepositoryFetch {
    private AuthRepositoryFetch() {
    }

    public static Object fetchWithDefaults(
            AuthRepository repository, String token, String deviceBrand, String deviceModel, Boolean fetchMpumHost
            , kotlin.coroutines.d_2 completion, int switchingField) {
        String resolvedModel;
        String resolvedBrand;
        // Bit 2 of switchingField drops deviceBrand and bit 4 drops deviceModel. For 6 both go out
        // as null, and for 0 both pass through. No bit affects token or fetchMpumHost.
        if ((switchingField & 2) != 0) {
            resolvedBrand = null;
        } else {
            resolvedBrand = deviceBrand;
        }

        if ((switchingField & 4) != 0) {
            resolvedModel = null;
        } else {
            resolvedModel = deviceModel;
        }

        // repository must be a RepositoryImp, or the cast throws ClassCastException. The fourth
        // argument of fetch is always null here.
        return ((com.tormevia.nmg.net.RepositoryImp) repository).fetch(token, resolvedBrand, resolvedModel, null, fetchMpumHost, completion);
    }
}
