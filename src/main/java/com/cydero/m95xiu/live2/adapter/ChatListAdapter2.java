package com.cydero.m95xiu.live2.adapter;
import androidx.recyclerview.widget.RecyclerView;
public class ChatListAdapter2 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
}
