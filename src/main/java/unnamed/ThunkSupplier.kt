package unnamed

internal interface ThunkSupplier<R> : AdRequest<R> {
    operator fun invoke(): R
}
