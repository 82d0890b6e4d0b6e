/*
 * Gathers Hilt's fragment component type, the fragment view model entry point and the per-screen
 * fragment injector interfaces under one abstract base with no members of its own. A single
 * fragment component can therefore serve every listed fragment. Any concrete subclass must
 * implement every inject method these interfaces declare.
 */
package app.di;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponent;

public abstract class FragmentComponentBase implements FragmentComponent,
        DefaultViewModelFactories.FragmentEntryPoint,
        app.discover.FragmentInjector,
        app.tool.coroutine.FragmentInjector,
        app.maker.cloth.ResultFragmentInjector,
        app.maker.cloth.ClothFragmentInjector,
        app.maker.cloth.BaseFragmentInjector,
        app.maker.cloth.PhotoSizeFragmentInjector,
        com.lanvirix.photo.enhancer.ui.paywall.PaywallFragmentGeneratedInjector,
        app.paywall.LimitDialogFragmentGeneratedInjector,
        app.library.ComponentInjector,
        app.library.FragmentInjector,
        app.injection.FragmentInjector,
        app.injection.DetailFragmentInjector,
        app.dialog.result.ToolResultInjector,
        app.dialog.result.DialogInjector,
        app.dialog.result.FragmentInjector,
        app.picker.FragmentInjector,
        app.tool.result.CorrectionResultInjector,
        app.retouch.result.RetouchResultInjector,
        GeneratedComponent{

}
