/*
 * Carries an event kind, up to eleven payload values of one type T and an int position. The values
 * are filled through one of five constructors or the setters and read back through getters.
 * Because every payload shares T, a sender that mixes value kinds must pick a common supertype,
 * such as Object. Any slot that is not passed to a constructor or set stays null, and position
 * stays 0 until it is given.
 */
package com.su.coal.mall.event;

public class ActionEvent<T> {
    /**
     * Set by every constructor, so receivers can branch on it. It is still null if a caller passes
     * null.
     */
    private ActionType eventType;
    private T message;
    /**
     * The slots are positional, and nothing records which ones carry data. A receiver must read
     * the same slot the sender filled.
     */
    private T messageTwo;
    private T messageThree;
    private T messageFour;
    private T messageFive;
    private T messageSix;
    private T messageSeven;
    private T messageEight;
    private T messageNine;
    private T messageTen;
    private T messageEleven;

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    /**
     * Holds 0 when a constructor without a position is used, so 0 cannot be told apart from an
     * unset position.
     */
    private int position;

    public T getMessageTen() {
        return messageTen;
    }

    public void setMessageTen(T messageTen) {
        this.messageTen = messageTen;
    }

    public T getMessageEleven() {
        return messageEleven;
    }

    public void setMessageEleven(T messageEleven) {
        this.messageEleven = messageEleven;
    }

    public T getMessageTwo() {
        return messageTwo;
    }

    public void setMessageTwo(T messageTwo) {
        this.messageTwo = messageTwo;
    }

    /**
     * Changes the kind after construction, and every holder of the same instance sees the change.
     */
    public void setEventType(ActionType eventType) {
        this.eventType = eventType;
    }

    public T getMessageThree() {
        return messageThree;
    }

    public void setMessageThree(T messageThree) {
        this.messageThree = messageThree;
    }

    public T getMessageFour() {
        return messageFour;
    }

    public void setMessageFour(T messageFour) {
        this.messageFour = messageFour;
    }

    public T getMessageFive() {
        return messageFive;
    }

    public void setMessageFive(T messageFive) {
        this.messageFive = messageFive;
    }

    public T getMessageSix() {
        return messageSix;
    }

    public void setMessageSix(T messageSix) {
        this.messageSix = messageSix;
    }

    public T getMessageSeven() {
        return messageSeven;
    }

    public void setMessageSeven(T messageSeven) {
        this.messageSeven = messageSeven;
    }

    public T getMessageEight() {
        return messageEight;
    }

    public void setMessageEight(T messageEight) {
        this.messageEight = messageEight;
    }

    public T getMessageNine() {
        return messageNine;
    }

    public void setMessageNine(T messageNine) {
        this.messageNine = messageNine;
    }


    public ActionEvent(ActionType eventType) {
        this.eventType = eventType;
    }

    /**
     * The only constructor that takes a position. The others leave it at 0 until setPosition is
     * called.
     */
    public ActionEvent(ActionType eventType, T message, int position) {
        this.eventType = eventType;
        this.message = message;
        this.position = position;
    }

    /**
     * Single-payload form, in which the other ten slots stay null.
     */
    public ActionEvent(ActionType eventType, T message) {
        this.eventType = eventType;
        this.message = message;
    }

    /**
     * Fills the first four slots. Slots five to eleven stay null and position is 0.
     */
    public ActionEvent(ActionType eventType, T message, T messageTwo, T messageThree, T messageFour) {
        this.eventType = eventType;
        this.message = message;
        this.messageTwo = messageTwo;
        this.messageThree = messageThree;
        this.messageFour = messageFour;

    }

    /**
     * Fills every slot in argument order, so the order here must match the slot each receiver
     * reads.
     */
    public ActionEvent(ActionType eventType, T message, T messageTwo, T messageThree, T messageFour, T messageFive, T messageSix, T messageSeven, T messageEight, T messageNine, T messageTen, T messageEleven) {
        this.eventType = eventType;
        this.message = message;
        this.messageTwo = messageTwo;
        this.messageThree = messageThree;
        this.messageFour = messageFour;
        this.messageFive = messageFive;
        this.messageSix = messageSix;
        this.messageSeven = messageSeven;
        this.messageEight = messageEight;
        this.messageNine = messageNine;
        this.messageTen = messageTen;
        this.messageEleven = messageEleven;
    }

    /**
     * First payload slot, filled by every constructor except the one that takes only the event
     * kind.
     */
    public T getMessage() {
        return message;
    }

    public void setMessage(T message) {
        this.message = message;
    }

    public ActionType getEventType() {
        return eventType;
    }
}
