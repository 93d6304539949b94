package com.solneto.xbqsdk.net.base;

/**
 * Request body naming one record by its id.
 */
public class DeleteDto extends BaseDto {

    public long id;

    /**
     * Stored as given. An id of 0 is kept as is, with no check here.
     */
    public DeleteDto(long id) {
        this.id = id;
    }
}
