package crop;

import re.a_2;

import se.j_2;

/**
 * A no-argument callback that reruns refreshMosaic on its owner.
 */
public final class RefreshAction extends j_2 implements a_2 {

    public final MosaicDrawerImpl owner;

    public RefreshAction(MosaicDrawerImpl mosaicDrawerImpl) {
        super(0);
        owner = mosaicDrawerImpl;
    }

    @Override
    public final Object b() {
        owner.refreshMosaic();
        return ge.i_2.a;
    }
}
