package co.belvirex.app.utils.pokos

/** A request that the user can correct, with the message to show them. */
class UserException(message: String) : Exception(message)
