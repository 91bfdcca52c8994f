package app.headless.download;

import android.content.Context;

/** Stand-in for Play Core asset delivery: hands on the module's context. */
public final class ModuleContextProvider implements ContextProvider {

    public final PackModule module;

    public ModuleContextProvider(PackModule module) {
        this.module = module;
    }

    @Override
    public Context getContext() {
        return module.context;
    }

    @Override
    public Object get() {
        return module.context;
    }
}
