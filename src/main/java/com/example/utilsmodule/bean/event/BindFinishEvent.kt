/*
 * Has no fields; as a plain class, instances compare by identity.
 */
package com.example.utilsmodule.bean.event

class BindFinishEvent
