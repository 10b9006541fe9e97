/*
 * Enumerates the six request statuses, each carrying a fixed id string that stays separate from
 * the constant's name and ordinal.
 */
package com.alletro.sdk.models.requests

enum class RequestStatus(val id: String) {

    Created("bbe38dd4-81c6-4da5-8204-4e9c53cb62d6"),
    InProgress("81eb69fa-1ca0-4bb5-8917-72af46389f9f"),
    Cancelled("6f828784-b6ef-4800-8c92-e4d9aa0652f6"),
    Completed("519391d8-7209-4131-8e15-dc9bc8f36f61"),
    Delayed("23d73ac6-4ab1-4c2b-becb-03f544b7fa06"),
    Closed("d169cae1-aa7a-47f7-b92f-b194b553c8ba")
}
