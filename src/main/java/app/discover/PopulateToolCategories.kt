/*
 * Adds each tool category that has at least one tool to the fragment's item list, notifying the
 * adapter after each insert, and stores the background remover and photo maker tool ids on the
 * application object. It then requests style categories. On success it appends the first
 * recommended category, then every category with styles. It then sizes the view cache to the list
 * length and scrolls to the top after one second. Errors are ignored.
 */
package app.discover

import androidx.lifecycle.lifecycleScope
import app.model.DiscoverItem
import app.pager.onError
import app.pager.onSuccess
import app.analytics.ToolType
import com.lanvirix.photo.enhancer.PhotoApp
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.launch
import network.response.ToolCategoriesResponse

fun DiscoverFragment.populateToolCategories(toolResponse: ToolCategoriesResponse?) {
    val toolItems = toolResponse?.data?.filter { it.tools.isNullOrEmpty().not() }
    if (toolItems != null) {
        for (itm in toolItems) {
            items.add(DiscoverItem(toolCategory = itm))
            // The index is items.size - 1, so this must follow the add; with three items the
            // insert is reported at index 2.
            binding.recyclerViewTool.adapter?.notifyItemInserted(items.size - 1)
            // A later category holding a matching tool overwrites an id set by an earlier one, and
            // a tool with no id stores an empty string.
            itm.tools?.find { it.toolType == ToolType.BACKGROUND_REMOVER.key }?.let { tool ->
                (activity?.application as? PhotoApp)?.backgroundRemoverToolId = tool.id ?: ""
            }
            itm.tools?.find { it.toolType == ToolType.PHOTO_MAKER.key }?.let { tool ->
                (activity?.application as? PhotoApp)?.photoMakerToolId = tool.id ?: ""
            }
        }
    }

    // Style categories are requested once the tool categories are in place
    viewModel()
        .styleCategories(populate = "styles,styles.tool", sort = "position")
        .onSuccess { categories ->
            val recommendedCategory = categories?.data?.find { category -> category.isRecommend ?: false }
            if (recommendedCategory != null) {
                items.add(DiscoverItem(styleRecommend = recommendedCategory))
                binding.recyclerViewTool.adapter?.notifyItemInserted(items.size - 1)
            }
            val styleItems = categories?.data?.filter { it.styles.isNullOrEmpty().not() }
            styleItems?.forEach { category ->
                items.add(DiscoverItem(styleData = category))
                binding.recyclerViewTool.adapter?.notifyItemInserted(items.size - 1)
            }
            // The cache is sized to the whole list, so it can hold a view for every item.
            binding.recyclerViewTool.setItemViewCacheSize(items.size)

            lifecycleScope.launch {
                delay(1000)
                scrollToPosition(0)
            }
        }
        .onError { }
        .launchIn(lifecycleScope)
}
