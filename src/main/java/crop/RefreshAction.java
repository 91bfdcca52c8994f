/*
 * Zero-argument callback that re-runs its owner's refreshMosaic, so callers can trigger a mosaic
 * refresh as a plain function.
 */
package crop;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class RefreshAction extends Lambda<Unit> implements Function0<Unit> {

    public final MosaicDrawerImpl owner;

    public RefreshAction(MosaicDrawerImpl mosaicDrawerImpl) {
        super(0);
        owner = mosaicDrawerImpl;
    }

    @Override
    public final Unit invoke() {
        owner.refreshMosaic();
        return Unit.INSTANCE;
    }
}
