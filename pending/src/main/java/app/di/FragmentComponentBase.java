package app.di;

import app.common.CommonFragmentInjector;

import app.create.CreateFragmentInjector;

import app.dialog.result.ResultDialogFragmentInjector;
import app.dialog.result.ResultFragmentInjector;
import app.dialog.result.ResultSheetFragmentInjector;

import app.discover.DiscoverFragmentInjector;

import app.effect.EffectFragmentInjector;

import app.gallery.GalleryFragmentInjector;

import app.history.HistoryFragmentInjector;

import app.home.HomeTabFragmentInjector;

import app.injection.DetailFragmentInjector;
import app.injection.FragmentInjector;

import app.library.LibraryFragmentInjector;
import app.library.ToolResultPhotoMakerFragment;

import app.main.HomeFragmentInjector;
import app.main.MainFragmentInjector;

import app.maker.cloth.ClothFragmentInjector;
import app.maker.cloth.ClothPreviewFragmentInjector;
import app.maker.cloth.ClothResultFragmentInjector;
import app.maker.cloth.ClothStyleFragmentInjector;

import app.paywall.BillingReadyListener;
import app.paywall.PaywallFragmentInjector;
import app.paywall.PurchaseStateListener;

import app.photo.PhotoFragmentInjector;

import app.size.SizeDialogFragmentInjector;
import app.size.SizeFragmentInjector;

import app.tool.coroutine.ToolFragmentInjector;

import app.tool.result.ToolResultFragmentInjector;

import app.tools.ToolListFragmentInjector;
import app.tools.ToolsFragmentInjector;

/**
 * Collects every fragment injector and listener interface so one component can serve all
 * fragments. Adding an interface here makes each concrete subclass supply its methods.
 * ToolResultPhotoMakerFragment is implemented like the injector interfaces beside it, so it must
 * be an interface too.
 */
public abstract class FragmentComponentBase implements MainFragmentInjector,
        HomeFragmentInjector,
        CreateFragmentInjector,
        DiscoverFragmentInjector,
        EffectFragmentInjector,
        GalleryFragmentInjector,
        LibraryFragmentInjector,
        ToolResultPhotoMakerFragment,
        FragmentInjector,
        DetailFragmentInjector,
        PhotoFragmentInjector,
        PaywallFragmentInjector,
        BillingReadyListener,
        PurchaseStateListener,
        ToolsFragmentInjector,
        ToolListFragmentInjector,
        ToolFragmentInjector,
        SizeFragmentInjector,
        SizeDialogFragmentInjector,
        HistoryFragmentInjector,
        ResultDialogFragmentInjector,
        ResultFragmentInjector,
        ResultSheetFragmentInjector,
        ToolResultFragmentInjector,
        HomeTabFragmentInjector,
        ClothFragmentInjector,
        ClothStyleFragmentInjector,
        ClothPreviewFragmentInjector,
        ClothResultFragmentInjector,
        CommonFragmentInjector,
        rd.a_2.b_2,
        ud.a_2{

}
