package app.di

/**
 * Told by DragRatingView when the user picks a rating: rating is the one shown before, lastRating
 * the one just picked.
 */
interface RatingChangeListener {
    fun onRatingChange(rating: Float, lastRating: Float)
}
