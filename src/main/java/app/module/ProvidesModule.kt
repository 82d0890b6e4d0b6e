package app.module

/**
 * Hilt module of the app's storage bindings (its provider is in AppComponent).
 */
class ProvidesModule
