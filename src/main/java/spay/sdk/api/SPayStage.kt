package spay.sdk.api

/**
 * Environment the SDK talks to. The order matters: the network layer picks the gateway host by
 * ordinal (0 prod, 1 psi, 2 ift, 3 and 4 the mock service, 5 and 6 the second ift gateway).
 */
enum class SPayStage(internal val baseUrl: String) {
    Prod("https://gate1.sdk-backend.example/"),
    Psi("https://psi.gate1.sdk-backend.example/"),
    Ift("https://ift.gate1.sdk-backend.example/"),
    SandboxWithoutBankApp("https://api.mocki.io/v2/YOUR_MOCK_ID/"),
    SandboxRealBankApp("https://api.mocki.io/v2/YOUR_MOCK_ID/"),
    Ift2("https://ift.gate2.sdk-backend.example/"),
    Ift2RealBankApp("https://ift.gate2.sdk-backend.example/"),
}
