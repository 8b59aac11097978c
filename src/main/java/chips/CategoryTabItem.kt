package chips

import com.tormevia.nmg.journey.dto.VideoCategoryDTO

/** A video category as a chip of the TV page's category row. */
data class CategoryTabItem(val category: VideoCategoryDTO) : ChipData {
    override fun getId(): Int = category.id.toIntOrNull() ?: 0

    override fun getTitle(): String = category.name

    override fun getIcon(): String? = category.icon
}
